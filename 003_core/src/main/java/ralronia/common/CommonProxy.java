package ralronia.common;

import ralronia.common.core.TickHandlerClient;
import ralronia.common.core.TickHandlerServer;

/** Holds the state of the server and the client side. */
public class CommonProxy
{
	public TickHandlerServer tickHandlerServer = new TickHandlerServer();
	/**
	 * Both handlers are created on either side, since RalroNia uses this class as both its client
	 * and server proxy.
	 */
	public TickHandlerClient tickHandlerClient = new TickHandlerClient();
}
