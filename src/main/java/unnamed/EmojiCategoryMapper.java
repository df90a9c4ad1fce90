/*
 * Maps each emoji category to its filled icon and to its label string resource, with one switch
 * per mapping covering the same eight categories; any other value goes to Errors.unreachable.
 */
package unnamed;

public abstract class EmojiCategoryMapper {
   public static final ImageVector iconFor(EmojiCategory category) {
      ImageVector icon;
      // A null category throws NullPointerException here, since a switch on an enum reads its
      // ordinal.
      switch (category) {
         case People:
            icon = EmojiPeopleIconKt.getEmojiPeople(((IconCatalog.Filled) null).INSTANCE);
            break;
         case Nature:
            icon = EmojiNatureIconKt.getEmojiNature(((IconCatalog.Filled) null).INSTANCE);
            break;
         case Foods:
            icon = EmojiFoodsIconKt.getEmojiFoods(((IconCatalog.Filled) null).INSTANCE);
            break;
         case Activity:
            icon = EmojiActivityIconKt.getEmojiActivity(((IconCatalog.Filled) null).INSTANCE);
            break;
         case Places:
            icon = EmojiPlacesIconKt.getEmojiPlaces(((IconCatalog.Filled) null).INSTANCE);
            break;
         case Objects:
            icon = EmojiObjectsIconKt.getEmojiObjects(((IconCatalog.Filled) null).INSTANCE);
            break;
         case Symbols:
            icon = EmojiSymbolsIconKt.getEmojiSymbols(((IconCatalog.Filled) null).INSTANCE);
            break;
         case Flags:
            icon = EmojiFlagsIconKt.getEmojiFlags(((IconCatalog.Filled) null).INSTANCE);
            break;
         // Reached only by a category outside the eight cases; the null return is reached only if
         // unreachable returns.
         default:
            Errors.unreachable();
            return null;
      }

      return icon;
   }

   /**
    * Returns an int resource id for the category's label; the cases line up one to one with
    * iconFor, so a category added to one switch needs adding to the other.
    */
   public static final int labelResFor(EmojiCategory category) {
      int label;
      switch (category) {
         case People:
            label = EmojiLabelRes.people;
            break;
         case Nature:
            label = EmojiLabelRes.nature;
            break;
         case Foods:
            label = EmojiLabelRes.foods;
            break;
         case Activity:
            label = EmojiLabelRes.activity;
            break;
         case Places:
            label = EmojiLabelRes.places;
            break;
         case Objects:
            label = EmojiLabelRes.objects;
            break;
         case Symbols:
            label = EmojiLabelRes.symbols;
            break;
         case Flags:
            label = EmojiLabelRes.flags;
            break;
         default:
            Errors.unreachable();
            return 0;
      }

      return label;
   }
}
