package ralronia.common.item;

/** The second player's portal gun. */
public class ItemRalroNiaBlue extends ItemRalroNia
{
	/**
	 * Adds nothing itself; its shots are owned as the player's _B name, from the selected slot.
	 */
	public ItemRalroNiaBlue(int id)
	{
		super(id);
	}
}
