package unnamed;

import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public abstract class TranslationRequestFactory {

    /**
     * Creates a builder for a translation request of the view with the given id.
     */
    public static ViewTranslationRequest.Builder createViewTranslationRequest(AutofillId id, long workerId) {
        // Returns a new builder on every call, with the id and workerId as given.
        return new ViewTranslationRequest.Builder(id, workerId);
    }

}
