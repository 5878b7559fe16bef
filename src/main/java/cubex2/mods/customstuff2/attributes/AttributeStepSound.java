/*
 * Holds one step sound (aij), written in scripts by name ("stone", "wood", ...) and converted with
 * Converter.stringToStepsound. The name must fully match Utils.getStepSoundRegex.
 */
package cubex2.mods.customstuff2.attributes;

import cubex2.mods.customstuff2.Converter;
import cubex2.mods.customstuff2.Utils;
import cubex2.mods.customstuff2.engine.Attribute;
import cubex2.mods.customstuff2.engine.Attributes;

import unnamed.aij;

/**
 * Keeps a step sound for a block: scripts see the default as its name string, isValueValid checks
 * the name they give, and readValue turns it back into the sound object stored in value.
 */
public class AttributeStepSound extends Attribute
{
    public aij value;

    private aij defaultValue;

    public AttributeStepSound(Attributes attributes, String outerName, aij defaultValue)
    {
        super(outerName, attributes);
        this.defaultValue = defaultValue;
    }

    @Override
    public void setDefaultValue(Object value)
    {
        // The cast throws ClassCastException if value is not an aij.
        defaultValue = (aij) value;
    }

    @Override
    public Object getDefaultValueForJavaScript()
    {
        return Converter.stepsoundToString(defaultValue);
    }

    @Override
    public void readValue(Object jsValue)
    {
        // Callers should check isValueValid first; a non-String value makes this cast throw
        // ClassCastException.
        value = Converter.stringToStepsound((String) jsValue);
    }

    @Override
    public boolean isValueValid(Object jsValue)
    {
        // A null value fails the instanceof check, so unlike AttributeString no null is accepted.
        return jsValue instanceof String && ((String) jsValue).matches(Utils.getStepSoundRegex());
    }

    @Override
    public String toString()
    {
        return "{outerName=" + outerName + ", value=" + Converter.stepsoundToString(value) + "}";
    }
}
