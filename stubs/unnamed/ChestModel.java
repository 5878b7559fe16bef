/*
 * Stand-in for the game's chest model; the mod names none of its members, so they have plain
 * names. It keeps the lid's rotation about its hinge and draws nothing.
 */
package unnamed;

public class ChestModel
{
    /** Rotation of the lid in radians, 0 closed, negative opening. */
    public float lidRotation;

    public void renderAll()
    {
    }
}
