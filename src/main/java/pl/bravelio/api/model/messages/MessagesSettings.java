/*
 * Holds on/off switches and frequencies for four notification groups, and converts between a
 * frequency value and its position in ITEMS_VALUES.
 */
package pl.bravelio.api.model.messages;

public class MessagesSettings {
    // Notification frequency values, indexed by selection position
    public static final int[] ITEMS_VALUES = {0, 24, 168, 720};

    public int myKidsMoments;
    public int myKidsMomentsHowOften;
    public int myKidsComments;
    public int myKidsCommentsHowOften;
    public int notMyKidsMoments;
    public int notMyKidsMomentsHowOften;
    public int notMyKidsComments;
    public int notMyKidsCommentsHowOften;

    /**
     * Only positions 1 to 3 are tested, so 0 and any unknown value map to 0. For example, 168
     * returns 2 and 100 returns 0.
     */
    public static int getSelectionForFrequency(int howOften) {
        if (ITEMS_VALUES[1] == howOften) {
            return 1;
        } else if (ITEMS_VALUES[2] == howOften) {
            return 2;
        } else if (ITEMS_VALUES[3] == howOften) {
            return 3;
        }

        return 0;
    }

    public static int getOptionForSelection(int selectedItem) {
        // Only the upper bound is checked: 4 or more returns 0, while a negative index throws
        // ArrayIndexOutOfBoundsException.
        if (selectedItem <= ITEMS_VALUES.length - 1) {
            return ITEMS_VALUES[selectedItem];
        }

        return 0;
    }
}
