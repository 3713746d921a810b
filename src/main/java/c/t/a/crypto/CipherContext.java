/*
 * Holds per-operation cipher settings: direction, an enabled flag and subkeys.
 */
package c.t.a.crypto;

public class CipherContext{
	public int mode = 1;		// 0:decrypt 1:encrypt default
	public boolean enabled = true;
	public long[] subkeys = new long[32];
}
