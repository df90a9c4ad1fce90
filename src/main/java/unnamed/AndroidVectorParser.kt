/*
 * Wraps an XmlPullParser and reads typed values from TypedArrays while keeping a running union of
 * the configuration-change flags those arrays report. Every read method and obtainAttributes first
 * fetches its value, then ORs the array's changingConfigurations into config through
 * addConfigChanges, and returns the value unchanged. Reads that also need the attribute name go
 * through AttributeHelper together with the wrapped parser.
 */
package unnamed

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import org.xmlpull.v1.XmlPullParser

/**
 * As a constructor property of this data class, config takes part in equals, hashCode and copy;
 * scratch, declared in the body, does not.
 */
internal data class AndroidVectorParser(
    internal val xmlParser: XmlPullParser,
    private var config: Int = 0
) {
    val scratch = Scratch()

    fun readDimension(array: TypedArray, index: Int, defaultValue: Float): Float {
        val readFloat = array.getDimension(index, defaultValue)
        addConfigChanges(array.changingConfigurations)
        return readFloat
    }

    fun readFloat(array: TypedArray, index: Int, defaultValue: Float): Float {
        val readFloat = array.getFloat(index, defaultValue)
        addConfigChanges(array.changingConfigurations)
        return readFloat
    }

    fun readInt(array: TypedArray, index: Int, defaultValue: Int): Int {
        val readInt = array.getInt(index, defaultValue)
        addConfigChanges(array.changingConfigurations)
        return readInt
    }

    /**
     * Takes both the attribute name and the resource id and hands them, with the parser, to
     * AttributeHelper; the other AttributeHelper-based readers below follow the same pattern.
     */
    fun readBoolean(array: TypedArray, attrName: String, resId: Int, defaultValue: Boolean): Boolean {
        val readBoolean = AttributeHelper.getBoolean(
            array,
            xmlParser,
            attrName,
            resId,
            defaultValue
        )
        addConfigChanges(array.changingConfigurations)
        return readBoolean
    }

    fun readColorStateList(array: TypedArray, theme: Resources.Theme?, attrName: String, resId: Int): ColorStateList? {
        val colorStateList = AttributeHelper.getColorStateList(array, xmlParser, theme, attrName, resId)
        addConfigChanges(array.changingConfigurations)
        return colorStateList
    }

    fun readComplexColor(array: TypedArray, theme: Resources.Theme?, attrName: String, resId: Int, defaultValue: Int): ComplexColor {
        val complexColor = AttributeHelper.getComplexColor(
            array, xmlParser,
            theme, attrName, resId, defaultValue
        )
        addConfigChanges(array.changingConfigurations)
        return complexColor
    }

    fun readFloatFromAttr(
        array: TypedArray,
        attrName: String,
        resId: Int,
        defaultValue: Float,
    ): Float {
        val float = AttributeHelper.getFloat(
            array,
            xmlParser,
            attrName,
            resId,
            defaultValue
        )
        addConfigChanges(array.changingConfigurations)
        return float
    }

    fun readIntFromAttr(array: TypedArray, attrName: String, resId: Int, defaultValue: Int): Int {
        val int = AttributeHelper.getInt(
            array, xmlParser,
            attrName, resId, defaultValue
        )
        addConfigChanges(array.changingConfigurations)
        return int
    }

    fun readString(array: TypedArray, index: Int): String? {
        val string = array.getString(index)
        addConfigChanges(array.changingConfigurations)
        return string
    }

    /**
     * The array returned here has its flags merged already, so later reads from it OR in the same
     * bits again, which leaves config unchanged.
     */
    fun obtainAttributes(resources: Resources, theme: Resources.Theme?, set: AttributeSet, attrs: IntArray): TypedArray {
        val typedArray = AttributeHelper.obtainAttributes(
            resources,
            theme, set, attrs
        )
        addConfigChanges(typedArray.changingConfigurations)
        return typedArray
    }

    /**
     * Bitwise OR only ever adds flags: with config at 0x1, merging 0x4 gives 0x5, and merging 0x4
     * again still gives 0x5. Nothing here clears config.
     */
    fun addConfigChanges(config: Int) {
        this.config = config or this.config
    }
}
