/*
 * Base type for a named attribute tied to an Attributes owner. Subclasses supply the default
 * value, a JavaScript-facing default, reading and validation of a raw Object value, and toString.
 */
package cubex2.mods.customstuff2.engine;

public abstract class Attribute {
	protected String outerName;
	protected Attributes attributes;
	
	public Attribute(String outerName, Attributes attributes) {
		this.outerName = outerName;
		this.attributes = attributes;
	}
	
	public String getOuterName() {
		return outerName;
	}
	
	public abstract void setDefaultValue(Object value);
	
	public abstract Object getDefaultValueForJavaScript();
	
	public abstract void readValue(Object value);
	
	public abstract boolean isValueValid(Object value);
	
	@Override
	public abstract String toString();
}
