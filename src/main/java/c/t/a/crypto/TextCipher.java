/*
 * Encrypts and decrypts strings with CipherEngine, converting text through GBK bytes and carrying
 * the ciphertext as Base64. Each call builds a fresh CipherContext and key bytes, so the public
 * key and keyIsBase64 fields must be set before calling.
 */
package c.t.a.crypto;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextCipher {
	public String key = "", text = "";
	public boolean keyIsBase64 = false;
	public TextCipher(){}
	/**
	 * Any exception, including bad Base64 input or a failed key setup, is printed and yields an
	 * empty string instead of propagating.
	 */
	public String decrypt(String in){
		String out = "";
		try {
			CipherContext ctx = new CipherContext();
			ctx.enabled = true;
			ctx.mode = 0;	// decrypt
			byte[] _key;
			if (keyIsBase64){
				_key = Base64Util.decode( key );
			} else _key = key.getBytes();
			CipherEngine ce = new CipherEngine();
			ce.setDecryptKey(ctx, _key);
			byte[] _enstr = Base64Util.decode( in );
			byte[] _text = ce.crypt( ctx, _enstr );
			out = new String(_text, "GBK");
		} catch(Exception e){
			e.printStackTrace();
		}
		return out;
	}
	public String encrypt(String text){
		String out = "";
		try	{
			CipherContext ctx = new CipherContext();
			ctx.enabled = true;
			ctx.mode = 1;	// encrypt
			byte[] _key;
			if (keyIsBase64){
				_key = Base64Util.decode( key );
			} else _key = key.getBytes();
			CipherEngine ce = new CipherEngine();
			ce.setEncryptKey(ctx, _key);
			byte[] _str = text.getBytes("GBK");

			byte[] _enstr = ce.crypt(ctx, _str);
			byte[] _base64 = Base64Util.encode( _enstr );
			// remove newlines etc
			out = new String( _base64 );
			if(out.trim().length() > 0){
				// The \s* alternative removes every run of whitespace, including any line breaks
				// the Base64 encoder inserts, which leaves a single-line string.
				Pattern p = Pattern.compile("\\s*|\t|\r|\n");
				Matcher m = p.matcher(out);
				out = m.replaceAll("");
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
		return out;
	}
}
