/*
 * Stand-in for the game's ocelot entity; only what the mod calls.
 */
package unnamed;

public class ms extends jw
{
    private boolean sitting;

    public ms(up world)
    {
        super(world);
    }

    /** Whether it sits. */
    public boolean o()
    {
        return sitting;
    }
}
