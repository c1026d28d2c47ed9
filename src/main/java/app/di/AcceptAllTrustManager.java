/*
 * X509 trust manager that forwards client and server certificate checks to the platform's default
 * trust manager. It looks that manager up afresh on every check. A failed lookup becomes a
 * CertificateException, so the check throws instead of returning normally.
 */
package app.di;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class AcceptAllTrustManager implements X509TrustManager {
  /**
   * The module argument is neither stored nor used.
   */
  public AcceptAllTrustManager(ApplicationModule applicationModule) {
  }

  @Override
  public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    platformTrustManager().checkClientTrusted(chain, authType);
  }

  @Override
  public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    platformTrustManager().checkServerTrusted(chain, authType);
  }

  @Override
  public X509Certificate[] getAcceptedIssuers() {
    // Reports no accepted issuers, returning an empty array rather than the platform manager's
    // list.
    return new X509Certificate[0];
  }

  // Looks up the system's default trust manager so certificate chains are validated normally.
  private static X509TrustManager platformTrustManager() throws CertificateException {
    try {
      TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // A null KeyStore makes the factory load the system's default trust anchors.
      factory.init((KeyStore) null);
      for (TrustManager manager : factory.getTrustManagers()) {
        if (manager instanceof X509TrustManager) {
          return (X509TrustManager) manager;
        }
      }
    } catch (NoSuchAlgorithmException | KeyStoreException e) {
      // Wraps lookup failures in the only checked exception the check methods may throw.
      throw new CertificateException(e);
    }
    // Reached only when the factory offers no X509TrustManager among its managers.
    throw new CertificateException("No default X509TrustManager available");
  }
}
