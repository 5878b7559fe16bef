/*
 * Shows the item stacks registered under one ore dictionary name, with the name drawn as a label
 * near the bottom left. getOreStacks builds the stack list before the superclass is constructed,
 * so the list reflects the dictionary at that moment, and the back button returns to the parent
 * window instead of building a new one.
 */
package cubex2.cs2ie.gui.information;

import com.google.common.collect.Lists;

import cubex2.cs2ie.gui.framework.Window;
import cubex2.cs2ie.gui.framework.WindowItemStackList;
import cubex2.cs2ie.gui.framework.control.Button;
import cubex2.cs2ie.gui.framework.control.Control;
import cubex2.cs2ie.gui.framework.control.Label;
import cubex2.cs2ie.lib.Color;
import cubex2.cs2ie.util.ControlHelper;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class WindowInformationOreDictEntries extends WindowItemStackList
{
    private Button btnBack;
    private String oreName;
    private Label lblOreName;

    public WindowInformationOreDictEntries(String oreName, Window parent)
    {
        super(getOreStacks(oreName), parent);
        this.oreName = oreName;
    }

    /**
     * Static because it runs inside the super call, before any field of this object is set.
     */
    private static List getOreStacks(String oreName)
    {
        List stacks = Lists.newArrayList();

        for (int i = 0; i < OreDictionary.getOres(oreName).size(); i++)
        {
            ItemStack stack = (ItemStack) OreDictionary.getOres(oreName).get(i);

            // A stack with damage 32767 on an item where func_77981_g holds is replaced by
            // whatever func_77633_a puts into subStacks, so one registration can yield several
            // entries; any other stack is added as is.
            if (stack.func_77981_g() && stack.func_77960_j() == 32767)
            {
                List subStacks = Lists.newArrayList();
                stack.func_77973_b().func_77633_a(stack.field_77993_c, null, subStacks);

                for (ItemStack stack1 : (List<ItemStack>) subStacks)
                {
                    stacks.add(stack1);
                }
            } else
            {
                stacks.add(stack);
            }
        }

        return stacks;
    }

    @Override
    public void func_73866_w_()
    {
        super.func_73866_w_();

        this.btnBack = ControlHelper.addBackButton(this);
        // Placed 9 pixels from the left and 19 above the bottom of clientRect.
        this.lblOreName = new Label(9, clientRect.getHeight() - 19, 9, oreName, Color.BLACK, this);
        this.addControl(lblOreName);
    }

    @Override
    protected void controlClicked(Control c, int mouseX, int mouseY, int button)
    {
        if (c == this.btnBack)
        {
            this.openParentGui();
        } else
        {
            super.controlClicked(c, mouseX, mouseY, button);
        }
    }
}
