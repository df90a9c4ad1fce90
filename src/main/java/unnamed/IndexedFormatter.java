/*
 * Base for formatters bound to one argument position. format picks the argument at that index and
 * hands non-null values to the subclass's write; the Formatter2 itself writes missing and null
 * arguments.
 */
package unnamed;

public abstract class IndexedFormatter {

    /**
     * Rejects null options and negative indexes; index 0 is valid and means the first argument.
     */
    public IndexedFormatter(FormatOptions options, int index){

        if (options == null){
            Errors.fail("format options cannot be null");
            throw null;
        } else if (index < 0){
            ValueErrors.fail("invalid index: ", index);
            throw null;
        }

        this.index = index;
        this.options = options;
    }

    public final int index;
    public final FormatOptions options;

    /**
     * Example: index 2 with a two-element array writes the missing marker. With three elements and
     * a null third, writeNull is called and write is not.
     */
    public final void format(Formatter2 formatter, Object[] objects){

        // early exit upon missing format arg
        if (getIndex() >= objects.length){
            formatter.writeMissing();
            return;
        }

        // null formatting
        Object arg = objects[getIndex()];
        if (arg == null){
            formatter.writeNull();
            return;
        }

        // otherwise indexed format output
        write(formatter, arg);
    }

    public abstract void write(Formatter2 formatter, Object arg);


    public final FormatOptions getOptions(){

        return options;
    }

    public final int getIndex(){

        return index;
    }

}
