package ralronia.common.core;

import unnamed.MovementInput;

/** The client's state: whether a faith plate has taken the keys, and the input it took. */
public class TickHandlerClient
{
	/**
	 * Set when a faith-plate packet takes the keys; playerInput keeps the replaced input.
	 */
	public boolean AFPed;
	public MovementInput playerInput;
}
