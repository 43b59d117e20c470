// Stand-in for the lucky wheel library's slice: its text and its colour.
package rubikstudio.library.model;

public class LuckyItem {
    public String topText;
    public int color;
}
