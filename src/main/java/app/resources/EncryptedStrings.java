/*
 * Turns an integer index into a plaintext string by AES-GCM decryption, and keeps each result in a
 * concurrent map so later lookups skip the cipher. getString checks the map first. On a miss it
 * takes the nonce and ciphertext for that index from a switch and passes them to decryptEntry.
 * decryptEntry rebuilds a 32-byte key from four byte arrays, authenticates the index as associated
 * data, decrypts, stores the text in the map and then wipes its key buffer. clearCache empties the
 * map, so the next lookup of any index decrypts again.
 */
package app.resources;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Runtime decryption of obfuscated string literals.
 *
 * The key is split across 4 arrays and reconstructed via XOR.
 * Each string is AES-GCM encrypted with its own nonce.
 */
public final class EncryptedStrings
{
	// Split AES key across 4 locations, combined via XOR
	public static final byte[] keyPart1 = {};
	/**
	 * Each of keyPart1 through keyPart4 must hold at least 32 bytes, because decryptEntry reads
	 * positions 0 to 31 of every one of them.
	 */
	public static final byte[] keyPart2 = {};
	public static final byte[] keyPart3 = {};
	public static final byte[] keyPart4 = {};
	
	// Cache decrypted strings
	public static final ConcurrentHashMap<Integer, String> decryptedCache = new ConcurrentHashMap<>();
	
	/**
	 * Decrypts an AES-GCM encrypted string and caches the result.
	 * The index is used as additional authenticated data.
	 */
	public static String decryptEntry(int mapIndex, byte[] iv, byte[] encrypted)
	{
		// The key is assembled in a local buffer so that the finally block can zero it; 32 bytes
		// gives an AES-256 key.
		byte[] key = new byte[32];
		try
		{
			for(int i=0;i<32;i++)
			{
				// Byte-wise XOR of the four parts, so no single array equals the key; for example
				// 0x12 ^ 0x34 ^ 0x56 ^ 0x78 gives 0x26, then 0x70, then 0x08.
				key[i] = (byte)(keyPart1[i] ^ keyPart2[i] ^ keyPart3[i] ^ keyPart4[i]);
			}
			
			// The transformation name comes from StringDecoder.decode; if the provider lacks it,
			// getInstance throws and the catch below wraps the error.
			Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, "", "aes"));
			SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
			// The tag length is 128 bits, so the encrypted array must end with a 16-byte
			// authentication tag, and iv is the per-string nonce.
			GCMParameterSpec gcmSpec = new GCMParameterSpec(128, iv);
			cipher.init(Cipher.DECRYPT_MODE, keySpec, gcmSpec);
			// Associated data must be fed after init and before doFinal, and must match the bytes
			// used at encryption exactly: index 7 becomes "7", one byte, while 128 becomes "128",
			// three bytes. A ciphertext paired with the wrong index therefore fails the tag check.
			cipher.updateAAD(Integer.toString(mapIndex).getBytes(StandardCharsets.UTF_8));
			
			// doFinal verifies the tag before it returns any plaintext; on a mismatch it throws
			// AEADBadTagException, so nothing reaches the cache.
			String result = new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
			// The put happens only after a successful decryption. Two threads that miss the cache
			// at once can both decrypt and put, which stores the same text twice for that index.
			decryptedCache.put(mapIndex, result);
			return result;
			
		} catch(Exception e)
		{
			// Every exception raised in the try block, from key assembly, cipher setup or tag
			// checking, leaves as an IllegalStateException that carries the original cause.
			throw new IllegalStateException(StringDecoder.decode(new byte[]{}, "", "aes"), e);
		} finally
		{
			// This runs on success and on failure alike, so the combined key bytes do not stay in
			// this array after the call.
			Arrays.fill(key, (byte) 0);
		}
	}
	
	/**
	 * Cache-first lookup. Because decryptEntry also caches under whatever index it is handed, an
	 * index outside 0 to 128 that was decrypted directly is returned here instead of reaching the
	 * default branch.
	 */
	public static String getString(int index)
	{
		// Check cache first
		String cached = decryptedCache.get(index);
		// A null here means the index was never decrypted or was removed by clearCache; the map
		// cannot hold null values, so null reliably means a miss.
		if(cached != null) return cached;
		
		// Decrypt on demand
		switch(index)
		{
		// Every case passes its own case number as mapIndex, so the associated data always matches
		// the index that was requested; cases run from 0 to 128, giving 129 entries.
		case 0: return decryptEntry(0, new byte[]{}, new byte[]{});
		case 1: return decryptEntry(1, new byte[]{}, new byte[]{});
		case 2: return decryptEntry(2, new byte[]{}, new byte[]{});
		case 3: return decryptEntry(3, new byte[]{}, new byte[]{});
		case 4: return decryptEntry(4, new byte[]{}, new byte[]{});
		case 5: return decryptEntry(5, new byte[]{}, new byte[]{});
		case 6: return decryptEntry(6, new byte[]{}, new byte[]{});
		case 7: return decryptEntry(7, new byte[]{}, new byte[]{});
		case 8: return decryptEntry(8, new byte[]{}, new byte[]{});
		case 9: return decryptEntry(9, new byte[]{}, new byte[]{});
		case 10: return decryptEntry(10, new byte[]{}, new byte[]{});
		case 11: return decryptEntry(11, new byte[]{}, new byte[]{});
		case 12: return decryptEntry(12, new byte[]{}, new byte[]{});
		case 13: return decryptEntry(13, new byte[]{}, new byte[]{});
		case 14: return decryptEntry(14, new byte[]{}, new byte[]{});
		case 15: return decryptEntry(15, new byte[]{}, new byte[]{});
		case 16: return decryptEntry(16, new byte[]{}, new byte[]{});
		case 17: return decryptEntry(17, new byte[]{}, new byte[]{});
		case 18: return decryptEntry(18, new byte[]{}, new byte[]{});
		case 19: return decryptEntry(19, new byte[]{}, new byte[]{});
		case 20: return decryptEntry(20, new byte[]{}, new byte[]{});
		case 21: return decryptEntry(21, new byte[]{}, new byte[]{});
		case 22: return decryptEntry(22, new byte[]{}, new byte[]{});
		case 23: return decryptEntry(23, new byte[]{}, new byte[]{});
		case 24: return decryptEntry(24, new byte[]{}, new byte[]{});
		case 25: return decryptEntry(25, new byte[]{}, new byte[]{});
		case 26: return decryptEntry(26, new byte[]{}, new byte[]{});
		case 27: return decryptEntry(27, new byte[]{}, new byte[]{});
		case 28: return decryptEntry(28, new byte[]{}, new byte[]{});
		case 29: return decryptEntry(29, new byte[]{}, new byte[]{});
		case 30: return decryptEntry(30, new byte[]{}, new byte[]{});
		case 31: return decryptEntry(31, new byte[]{}, new byte[]{});
		case 32: return decryptEntry(32, new byte[]{}, new byte[]{});
		case 33: return decryptEntry(33, new byte[]{}, new byte[]{});
		case 34: return decryptEntry(34, new byte[]{}, new byte[]{});
		case 35: return decryptEntry(35, new byte[]{}, new byte[]{});
		case 36: return decryptEntry(36, new byte[]{}, new byte[]{});
		case 37: return decryptEntry(37, new byte[]{}, new byte[]{});
		case 38: return decryptEntry(38, new byte[]{}, new byte[]{});
		case 39: return decryptEntry(39, new byte[]{}, new byte[]{});
		case 40: return decryptEntry(40, new byte[]{}, new byte[]{});
		case 41: return decryptEntry(41, new byte[]{}, new byte[]{});
		case 42: return decryptEntry(42, new byte[]{}, new byte[]{});
		case 43: return decryptEntry(43, new byte[]{}, new byte[]{});
		case 44: return decryptEntry(44, new byte[]{}, new byte[]{});
		case 45: return decryptEntry(45, new byte[]{}, new byte[]{});
		case 46: return decryptEntry(46, new byte[]{}, new byte[]{});
		case 47: return decryptEntry(47, new byte[]{}, new byte[]{});
		case 48: return decryptEntry(48, new byte[]{}, new byte[]{});
		case 49: return decryptEntry(49, new byte[]{}, new byte[]{});
		case 50: return decryptEntry(50, new byte[]{}, new byte[]{});
		case 51: return decryptEntry(51, new byte[]{}, new byte[]{});
		case 52: return decryptEntry(52, new byte[]{}, new byte[]{});
		case 53: return decryptEntry(53, new byte[]{}, new byte[]{});
		case 54: return decryptEntry(54, new byte[]{}, new byte[]{});
		case 55: return decryptEntry(55, new byte[]{}, new byte[]{});
		case 56: return decryptEntry(56, new byte[]{}, new byte[]{});
		case 57: return decryptEntry(57, new byte[]{}, new byte[]{});
		case 58: return decryptEntry(58, new byte[]{}, new byte[]{});
		case 59: return decryptEntry(59, new byte[]{}, new byte[]{});
		case 60: return decryptEntry(60, new byte[]{}, new byte[]{});
		case 61: return decryptEntry(61, new byte[]{}, new byte[]{});
		case 62: return decryptEntry(62, new byte[]{}, new byte[]{});
		case 63: return decryptEntry(63, new byte[]{}, new byte[]{});
		case 64: return decryptEntry(64, new byte[]{}, new byte[]{});
		case 65: return decryptEntry(65, new byte[]{}, new byte[]{});
		case 66: return decryptEntry(66, new byte[]{}, new byte[]{});
		case 67: return decryptEntry(67, new byte[]{}, new byte[]{});
		case 68: return decryptEntry(68, new byte[]{}, new byte[]{});
		case 69: return decryptEntry(69, new byte[]{}, new byte[]{});
		case 70: return decryptEntry(70, new byte[]{}, new byte[]{});
		case 71: return decryptEntry(71, new byte[]{}, new byte[]{});
		case 72: return decryptEntry(72, new byte[]{}, new byte[]{});
		case 73: return decryptEntry(73, new byte[]{}, new byte[]{});
		case 74: return decryptEntry(74, new byte[]{}, new byte[]{});
		case 75: return decryptEntry(75, new byte[]{}, new byte[]{});
		case 76: return decryptEntry(76, new byte[]{}, new byte[]{});
		case 77: return decryptEntry(77, new byte[]{}, new byte[]{});
		case 78: return decryptEntry(78, new byte[]{}, new byte[]{});
		case 79: return decryptEntry(79, new byte[]{}, new byte[]{});
		case 80: return decryptEntry(80, new byte[]{}, new byte[]{});
		case 81: return decryptEntry(81, new byte[]{}, new byte[]{});
		case 82: return decryptEntry(82, new byte[]{}, new byte[]{});
		case 83: return decryptEntry(83, new byte[]{}, new byte[]{});
		case 84: return decryptEntry(84, new byte[]{}, new byte[]{});
		case 85: return decryptEntry(85, new byte[]{}, new byte[]{});
		case 86: return decryptEntry(86, new byte[]{}, new byte[]{});
		case 87: return decryptEntry(87, new byte[]{}, new byte[]{});
		case 88: return decryptEntry(88, new byte[]{}, new byte[]{});
		case 89: return decryptEntry(89, new byte[]{}, new byte[]{});
		case 90: return decryptEntry(90, new byte[]{}, new byte[]{});
		case 91: return decryptEntry(91, new byte[]{}, new byte[]{});
		case 92: return decryptEntry(92, new byte[]{}, new byte[]{});
		case 93: return decryptEntry(93, new byte[]{}, new byte[]{});
		case 94: return decryptEntry(94, new byte[]{}, new byte[]{});
		case 95: return decryptEntry(95, new byte[]{}, new byte[]{});
		case 96: return decryptEntry(96, new byte[]{}, new byte[]{});
		case 97: return decryptEntry(97, new byte[]{}, new byte[]{});
		case 98: return decryptEntry(98, new byte[]{}, new byte[]{});
		case 99: return decryptEntry(99, new byte[]{}, new byte[]{});
		case 100: return decryptEntry(100, new byte[]{}, new byte[]{});
		case 101: return decryptEntry(101, new byte[]{}, new byte[]{});
		case 102: return decryptEntry(102, new byte[]{}, new byte[]{});
		case 103: return decryptEntry(103, new byte[]{}, new byte[]{});
		case 104: return decryptEntry(104, new byte[]{}, new byte[]{});
		case 105: return decryptEntry(105, new byte[]{}, new byte[]{});
		case 106: return decryptEntry(106, new byte[]{}, new byte[]{});
		case 107: return decryptEntry(107, new byte[]{}, new byte[]{});
		case 108: return decryptEntry(108, new byte[]{}, new byte[]{});
		case 109: return decryptEntry(109, new byte[]{}, new byte[]{});
		case 110: return decryptEntry(110, new byte[]{}, new byte[]{});
		case 111: return decryptEntry(111, new byte[]{}, new byte[]{});
		case 112: return decryptEntry(112, new byte[]{}, new byte[]{});
		case 113: return decryptEntry(113, new byte[]{}, new byte[]{});
		case 114: return decryptEntry(114, new byte[]{}, new byte[]{});
		case 115: return decryptEntry(115, new byte[]{}, new byte[]{});
		case 116: return decryptEntry(116, new byte[]{}, new byte[]{});
		case 117: return decryptEntry(117, new byte[]{}, new byte[]{});
		case 118: return decryptEntry(118, new byte[]{}, new byte[]{});
		case 119: return decryptEntry(119, new byte[]{}, new byte[]{});
		case 120: return decryptEntry(120, new byte[]{}, new byte[]{});
		case 121: return decryptEntry(121, new byte[]{}, new byte[]{});
		case 122: return decryptEntry(122, new byte[]{}, new byte[]{});
		case 123: return decryptEntry(123, new byte[]{}, new byte[]{});
		case 124: return decryptEntry(124, new byte[]{}, new byte[]{});
		case 125: return decryptEntry(125, new byte[]{}, new byte[]{});
		case 126: return decryptEntry(126, new byte[]{}, new byte[]{});
		case 127: return decryptEntry(127, new byte[]{}, new byte[]{});
		case 128: return decryptEntry(128, new byte[]{}, new byte[]{});
		// An uncached index below 0 or above 128 ends here with IllegalArgumentException, which
		// lets callers tell an unknown index apart from a failed decryption, reported as
		// IllegalStateException.
		default: throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, "", "aes"));
		}
	}
	
	/**
	 * Drops every cached plaintext, so each later getString runs decryptEntry again. A decryption
	 * already in progress on another thread can still put its result back after the clear.
	 */
	public static void clearCache()
	{
		decryptedCache.clear();
	}
}
