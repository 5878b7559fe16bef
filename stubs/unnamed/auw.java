/*
 * Stand-in for the game's render settings; the pane renderer reads whether fancy graphics are on.
 */
package unnamed;

public class auw
{
    public static boolean a = true;
}
