package unnamed

/** A field's old and new value; ModelMappersKt turns it into a pair and back. */
class GenericField(val orig: Any?, val new: Any?)
