/*
 * Builds a request for company code C001 with a JSON order parameter and signs its headers and
 * parameter with one key. It then encrypts that same parameter with a separate 16-character key
 * and prints the signature, the ciphertext and the decrypted text.
 */
import com.dorviren.cand.client.DorvirenRequest;
import com.dorviren.cand.client.DorvirenRequestHeader;
import com.dorviren.cand.security.DataEncrypter;
import com.dorviren.cand.security.DorvirenSign;

public class SignAndEncrypt {
    public static void main(String[] args) {
        DorvirenRequest request = new DorvirenRequest(new DorvirenRequestHeader("C001"), "{\"orderNo\":\"A100\"}");
        // The parameter was passed in as a String, so the cast holds.
        String param = (String) request.getParam();
        DataEncrypter encrypter = new DataEncrypter("dorviren-key-016");
        String ciphertext = encrypter.encrypt(param);
        // The signature covers the plaintext parameter, not the ciphertext.
        System.out.println("signature:  " + DorvirenSign.signature("k3y-Secret", request.getHeaders(), param));
        System.out.println("ciphertext: " + ciphertext);
        System.out.println("plaintext:  " + encrypter.decrypt(ciphertext));
    }
}
