/*
 * Lists every ore dictionary name as a string, opening a window of that name's entries when one is
 * clicked and returning to WindowMain from the back button. The name array is captured once, when
 * the window is constructed.
 */
package cubex2.cs2ie.gui.information;

import cubex2.cs2ie.gui.WindowMain;
import cubex2.cs2ie.gui.framework.Window;
import cubex2.cs2ie.gui.framework.WindowList;
import cubex2.cs2ie.gui.framework.control.Button;
import cubex2.cs2ie.gui.framework.control.Control;
import cubex2.cs2ie.util.ControlHelper;

import java.util.Arrays;

import net.minecraftforge.oredict.OreDictionary;

public class WindowInformationOreDict extends WindowList<String>
{
    private Button btnBack;

    public WindowInformationOreDict(Window parent)
    {
        super(Arrays.asList(OreDictionary.getOreNames()), parent);
    }

    @Override
    public void func_73866_w_()
    {
        super.func_73866_w_();

        // The back button is added after the superclass setup, and its reference is kept so
        // controlClicked can tell it apart from the list's own controls.
        this.btnBack = ControlHelper.addBackButton(this);
    }

    @Override
    protected void controlClicked(Control c, int mouseX, int mouseY, int button)
    {
        if (c == this.btnBack)
        {
            this.openGui(new WindowMain());
        } else
        {
            super.controlClicked(c, mouseX, mouseY, button);
        }
    }

    @Override
    protected void elementClicked(String element)
    {
        this.openGui(new WindowInformationOreDictEntries(element, this));
    }

    @Override
    protected String getString(String element)
    {
        return element;
    }
}
