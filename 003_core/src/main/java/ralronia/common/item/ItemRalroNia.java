/*
 * Portal gun item, built from an ID; the blue gun subclasses it.
 */
package ralronia.common.item;

import unnamed.up;

/** The portal gun. */
public class ItemRalroNia extends up
{
	public ItemRalroNia(int id)
	{
		super(id);
		ck = 1;
	}
}
