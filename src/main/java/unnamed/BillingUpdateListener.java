/*
 * Receives purchase updates from the Play Billing client and ignores them, doing nothing with the
 * result or with the purchase list, which may be null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class BillingUpdateListener implements PurchasesUpdatedListener {
    // Método obrigatório, mas mantido vazio
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult result, @Nullable List<Purchase> purchases) {
        // no-op
    }
}
