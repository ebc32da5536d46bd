// Stands in for the app-integrity engine's store: keeps the challenge and the server's secret and derives the token from them.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class AppSuitStore implements AppSuitService {

    public static class StoreException extends Exception {
        public StoreException(String message) {
            super(message);
        }
    }

    private final String challenge;
    private String serverSecret;

    public AppSuitStore() {
        byte[] nonce = new byte[16];
        new SecureRandom().nextBytes(nonce);
        challenge = toHex(nonce);
    }

    @Override
    public String getSecret() {
        return challenge;
    }

    @Override
    public void setSecret(String secret) throws StoreException {
        if (secret == null || secret.length() == 0) {
            throw new StoreException("empty secret from the server");
        }
        serverSecret = secret;
    }

    @Override
    public String getToken() throws StoreException {
        if (serverSecret == null) {
            throw new StoreException("no secret from the server yet");
        }
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            return toHex(sha.digest((challenge + ":" + serverSecret).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new StoreException(e.getMessage());
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }
}
