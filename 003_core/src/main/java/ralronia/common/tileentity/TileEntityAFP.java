package ralronia.common.tileentity;

import unnamed.any;

/** An aerial faith plate: the strengths of its throw, shared with its pair. */
public class TileEntityAFP extends any
{
	/**
	 * The plate's other block; a packet sent to the lower block sets the values read on the upper
	 * one.
	 */
	public TileEntityAFP pair;
	public double strHori;
	public double strVert;
	public boolean needsPower;
}
