/*
 * AsyncSocket that also exposes the peer's X509 certificate chain and its SSLEngine.
 */
package development.stayfriends.de.stayfriendsapp.customlibrary.restclient;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;

public interface AsyncSSLSocket extends AsyncSocket {
    public X509Certificate[] getPeerCertificates();
    public SSLEngine getSSLEngine();
}
