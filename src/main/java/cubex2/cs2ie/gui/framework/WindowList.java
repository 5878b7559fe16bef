/*
 * Pages a list of elements as buttons, ten per page unless a count is given, with < and > buttons
 * to move between pages. Each button's tag holds its element, so a click on any tagged control
 * reaches elementClicked. getString labels the default buttons, and createButton can be overridden
 * to lay them out differently.
 */
package cubex2.cs2ie.gui.framework;

import cubex2.cs2ie.gui.framework.control.Button;
import cubex2.cs2ie.gui.framework.control.Control;

import java.util.List;

public abstract class WindowList<T> extends Window
{
	protected List<T> elements;

	private Button btnPrev;
	private Button btnNext;
	private final int ELEMENTS_PER_PAGE;
	private int page = 0;

	public WindowList(List<T> elements, Window parent)
	{
		this(elements, 10, parent);
	}

	public WindowList(List<T> elements, int elementsPerPage, Window parent)
	{
		super(parent);
		this.elements = elements;
		ELEMENTS_PER_PAGE = elementsPerPage;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();

		btnPrev = new Button(4, 93, 16, "<", this);
		btnPrev.setEnabled(page > 0);
		addControl(btnPrev);

		btnNext = new Button(-4, 93, 16, ">", this);
		// Next is enabled only if a later page has elements. With 23 elements at 10 per page, page
		// 1 gives 20 < 23, so it is enabled; page 2 gives 30 < 23, so it is disabled.
		btnNext.setEnabled(elements.size() > ELEMENTS_PER_PAGE && (page + 1) * ELEMENTS_PER_PAGE < elements.size());
		addControl(btnNext);

		int i;
		int idx = 0;

		Button lastButton = null;
		for (i = 0; i < Math.min(elements.size(), ELEMENTS_PER_PAGE); i++)
		{
			// Stops early on the last, partial page; page 2 of 23 elements ends after index 22.
			if (page * ELEMENTS_PER_PAGE + i >= elements.size())
				break;

			T tag = elements.get(page * ELEMENTS_PER_PAGE + i);
			Button listButton = createButton(idx++, tag, lastButton);
			addControl(listButton);

			lastButton = listButton;
		}
	}

	protected Button createButton(int index, T element, Button lastButton)
	{
		Button button = new Button(24, 4, clientRect.getWidth() - 16 - 32, getString(element), this);
		button.tag = element;
		// Without a previous button the first stays at y 4; each later one is aligned below the
		// one before it.
		if (lastButton != null)
			button.alignBelow(lastButton);
		return button;
	}

	private void changePage(int page)
	{
		this.page = page;
		func_73866_w_();
	}

	@Override
	protected void controlClicked(Control c, int mouseX, int mouseY, int button)
	{
		if (c == btnNext)
			changePage(page + 1);
		else if (c == btnPrev)
			changePage(page - 1);
		else if (c.tag != null)
			elementClicked((T) c.tag);
	}

	protected abstract void elementClicked(T element);

	protected abstract String getString(T element);
}
