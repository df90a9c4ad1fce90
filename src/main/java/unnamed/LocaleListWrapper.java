/*
 * Adapts a platform LocaleList to LocaleListCompat2 by forwarding every call to the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListCompat2 {
    public final LocaleList localeList;

    public LocaleListWrapper(Object localeList) {
        // The argument is cast, so anything other than a LocaleList fails here with
        // ClassCastException.
        this.localeList = (LocaleList) localeList;
    }

    @Override
    public String getLanguageTags() {
        return this.localeList.toLanguageTags();
    }

    @Override
    public Object getLocaleList() {
        return this.localeList;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the wrapped platform lists, so two wrappers over equal lists are equal, which
        // agrees with hashCode below.
        return this.localeList.equals(((LocaleListCompat2) other).getLocaleList());
    }

    @Override
    public Locale get(int index) {
        return this.localeList.get(index);
    }

    @Override
    public int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return this.localeList.isEmpty();
    }

    @Override
    public int size() {
        return this.localeList.size();
    }

    @Override
    public String toString() {
        return this.localeList.toString();
    }
}
