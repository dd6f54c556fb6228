/*
 * Checks that signedData was signed with the private key matching the given public key. It decodes
 * the base64 X.509 key into an RSA PublicKey, runs the UTF-8 bytes of the data through
 * SHA1withRSA, and compares the result with the base64-decoded signature.
 */
package velvora.studios.occupation.billing;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks a purchase's signature (SHA1withRSA) against the app's base64 X.509 public key.
 */
public class Security {

	/**
	 * Only static use; no instances.
	 */
	private Security() { }

	/**
	 * False when the key or the signature can't be decoded or the signature doesn't match.
	 * Nothing here throws IOException: it is declared for BillingActivity, which treats it as false.
	 */
	public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) throws IOException {
		try {
			PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
			Signature verifier = Signature.getInstance("SHA1withRSA");
			verifier.initVerify(publicKey);
			// The bytes checked must be exactly the bytes that were signed, so the charset is
			// fixed to UTF-8 rather than left to the platform default.
			verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
			return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			return false;
		}
	}
}
