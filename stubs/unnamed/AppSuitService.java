// Stands in for the app-integrity engine's service interface: the challenge it sends, the server's secret, and the token from both.
package unnamed;

public interface AppSuitService {

    /** the engine's challenge for this run, sent to the bank's server */
    String getSecret();

    /** the secret the bank's server answered with */
    void setSecret(String secret) throws AppSuitStore.StoreException;

    /** the integrity token over the challenge and the server's secret */
    String getToken() throws AppSuitStore.StoreException;
}
