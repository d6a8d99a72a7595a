/*
 * Holds one entry of an alphabet fast scroller as three public mutable fields with no logic of
 * their own, so callers read and change the letter, target position and highlight directly.
 */
package development.stayfriends.de.stayfriendsapp.base.sfalphabetscroller.models;

/**
 * One letter of the fast scroller: the letter, the list position of the first item that starts
 * with it, and whether it is the letter currently highlighted.
 */
public class AlphabetItem {

    public int position;
    public String word;
    public boolean isActive;

    public AlphabetItem(int position, String word, boolean isActive) {
        this.position = position;
        this.word = word;
        this.isActive = isActive;
    }
}
