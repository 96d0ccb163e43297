/*
 * Checks ServerUrlValidator.validateServerUrl and redactSecrets. validateServerUrl's result
 * carries valid, error, the normalised serverUrl, host, scheme, a local flag and a warning.
 * redactSecrets masks secrets in a log line.
 */
package app.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ServerUrlValidatorTest {
    private fun check(url: String?) = ServerUrlValidator.validateServerUrl(url)

    @Test
    fun rejectsEachBadUrlWithItsMessage() {
        // Each bad input fails with one fixed message. " / " shows that trimming and dropping the
        // trailing slash happen before the empty check. A control character is reported with the
        // same message as a space. A missing scheme gets a different message from a wrong one.
        mapOf(
            " / " to "Server URL is required",
            "http://nas lan" to "Server URL cannot contain spaces",
            "http://nas\u0001lan" to "Server URL cannot contain spaces",
            "nas.lan:5380" to "Enter a valid http:// or https:// URL",
            "ftp://nas.lan" to "URL must start with http:// or https://",
            "http://" to "Server host is missing",
            "http://nas.lan:70000" to "Port must be between 1 and 65535",
            "https://admin:pw@nas.lan" to "Do not embed credentials in the server URL",
        ).forEach { (url, message) ->
            val result = check(url)
            // The URL is the assertion message, so a failure names the input that broke.
            assertFalse(url, result.valid)
            assertEquals(url, message, result.error)
        }
    }

    @Test
    fun localHostsPassQuietlyAndPlainHttpToAPublicHostWarns() {
        // Surrounding spaces and the trailing slash are dropped from serverUrl. host keeps the
        // port, and a local plain-HTTP URL gets an empty warning rather than null.
        val lan = check(" http://192.168.1.5:5380/ ")
        assertTrue(lan.valid)
        assertEquals("http://192.168.1.5:5380", lan.serverUrl)
        assertEquals("192.168.1.5:5380", lan.host)
        assertEquals("http", lan.scheme)
        assertTrue(lan.local)
        assertEquals("", lan.warning)
        listOf("http://localhost", "http://[::1]:5380", "http://nas.local", "http://dns.home", "http://10.0.0.2",
            "http://172.20.1.1", "http://100.64.0.1", "http://169.254.1.1", "http://127.0.0.1")
            .forEach { assertTrue(it, check(it).local) }
        val public = check("http://203.0.113.7")
        assertFalse(public.local)
        // The warning only comes with plain HTTP to a non-local host; HTTPS to the same address
        // gives an empty warning.
        assertTrue(public.warning.startsWith("Public HTTP sends your API token unencrypted."))
        assertFalse(check("http://172.32.0.1").local)
        assertEquals("", check("https://203.0.113.7").warning)
    }

    @Test
    fun redactSecretsMasksTheTokenParameterAndTheKnownSecret() {
        // The TOKEN= value is masked up to the next &, and the known secret is masked wherever it
        // appears in the text.
        assertEquals("GET /x?TOKEN=[REDACTED]&a=1 saw [REDACTED]",
            ServerUrlValidator.redactSecrets("GET /x?TOKEN=abc&a=1 saw s3cret", "s3cret"))
        // Unlike s3cret above, abc is left in the text when given as the secret. Blank or null
        // text gives an empty string.
        assertEquals("pin abc", ServerUrlValidator.redactSecrets("pin abc", "abc"))
        assertEquals("", ServerUrlValidator.redactSecrets(" ", "s3cret"))
        assertEquals("", ServerUrlValidator.redactSecrets(null, "s3cret"))
    }
}
