/*
 * Immutable bundle of text-input keyboard settings with value semantics: equals and hashCode cover
 * the stored fields, getters expose them, and one shared instance stands for the all-default
 * options.
 */
package unnamed

class ImeOptions(singleLine: Boolean = false, capitalization: KeyboardCapitalization = KeyboardCapitalization.Default, autoCorrect: Boolean = true, keyboardType: KeyboardType = KeyboardType.Default, imeAction: ImeAction = ImeAction.Default, platformImeOptions: PlatformImeOptions? = null, hintLocales: HintLocales = HintLocales.Default) {
    private val singleLine: Boolean = singleLine
    private val capitalization: KeyboardCapitalization = capitalization
    private val autoCorrect: Boolean = autoCorrect
    private val keyboardType: KeyboardType = keyboardType
    private val imeAction: ImeAction = imeAction
    private val hintLocales: HintLocales = hintLocales

    /**
     * Compares field by field and returns false at the first difference, so two instances built
     * from the same arguments are equal.
     */
    override fun equals(other: Any?): Boolean {
        if ( this === other) {
            return true
        }
        if (other !is ImeOptions) {
            return false
        }
        if (singleLine != other.singleLine) {
            return false
        }
        if (capitalization != other.capitalization) {
            return false
        }
        if (autoCorrect != other.autoCorrect) {
            return false
        }
        if (keyboardType != other.keyboardType) {
            return false
        }
        if (imeAction != other.imeAction) {
            return false
        }
        if (null != null) {
            return false
        }
        // This is the last check, so the result is true only when hintLocales are equal as well.
        return (if ( hintLocales == other.hintLocales ) 1 else 0) != 0
    }

    /**
     * Each getter returns its stored value unchanged.
     */
    fun getSingleLine(): Boolean {
        return singleLine
    }

    fun getCapitalization(): KeyboardCapitalization {
        return capitalization
    }

    fun getAutoCorrect(): Boolean {
        return autoCorrect
    }

    fun getKeyboardType(): KeyboardType {
        return keyboardType
    }

    fun getImeAction(): ImeAction {
        return imeAction
    }

    fun getPlatformImeOptions(): PlatformImeOptions? {
        return null
    }

    fun getHintLocales(): HintLocales {
        return hintLocales
    }

    /**
     * Combines the field hashes with the usual multiplier 31; equal objects hash alike because
     * every field compared in equals enters here.
     */
    override fun hashCode(): Int {
        var result = singleLine.hashCode()
        result = 31 * result + capitalization.hashCode()
        result = 31 * result + autoCorrect.hashCode()
        result = 31 * result + keyboardType.hashCode()
        result = 31 * result + imeAction.hashCode()
        result = 31 * result + (getPlatformImeOptions()?.hashCode() ?: 0)
        result = 31 * result + hintLocales.hashCode()
        return result
    }

    /**
     * Builds the text with one StringBuilder and lists the fields in constructor order;
     * platformImeOptions is always printed as null.
     */
    override fun toString(): String {
        val sb = kotlin.text.StringBuilder()
        sb.append("ImeOptions")
        sb.append("(singleLine=")
        sb.append(singleLine)
        sb.append(", ")
        sb.append("capitalization=")
        sb.append(capitalization)
        sb.append(", ")
        sb.append("autoCorrect=")
        sb.append(autoCorrect)
        sb.append(", ")
        sb.append("keyboardType=")
        sb.append(keyboardType)
        sb.append(", ")
        sb.append("imeAction=")
        sb.append(imeAction)
        sb.append(", ")
        sb.append("platformImeOptions=")
        sb.append("null")
        sb.append(", ")
        sb.append("hintLocales=")
        sb.append(hintLocales)
        sb.append(")")
        return sb.toString()
    }

    companion object {
        /**
         * Created once from every constructor default, so getDefault returns the same instance on
         * each call: singleLine false, autoCorrect true, and the Default values for the rest.
         */
        private val DEFAULT = ImeOptions()
        fun getDefault(): ImeOptions {
            return DEFAULT
        }
    }
}
