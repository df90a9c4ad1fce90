/*
 * Operation built from a choice property: its choices become a set, with an empty list giving the
 * empty set, and its modes become a value set.
 */
package unnamed;

public final class PropertyChoices extends PropertyOperation {

    public final Schema.ChoiceProperty choices;

    public PropertyChoices(
            Schema.ChoiceProperty aChoices, String[] modes) {
        super(
                modes,
                (aChoices.getChoices().isEmpty() ? Sets2.emptySet() : CollectionOps.toSet(aChoices.getChoices())),
                ValueSets.fromList(aChoices.getModes()));

        this.choices = aChoices;
    }
}
