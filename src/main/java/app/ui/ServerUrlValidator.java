/*
 * Offers two static helpers. redactSecrets masks token query values and one known secret in a
 * piece of text. validateServerUrl trims and parses a server URL, rejecting bad characters,
 * schemes, hosts, ports and embedded credentials. It then decides whether the host is local from
 * its name, from private IPv4 ranges, or by address lookup. A Repository carries either the
 * accepted URL, host, scheme, local flag and HTTP warning, or an error message.
 */
package app.ui;

import java.net.InetAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/** Helpers for token redaction and server URL validation. */
public abstract class ServerUrlValidator {
  /**
   * Its value is the Pattern that host labels are matched against; the captured groups of a full
   * match are parsed as the address octets.
   */
  public static final ValueHolder patterns = new ValueHolder((byte) 1);

  /**
   * Null or blank text yields "". Any ?token= or &token= value is masked case-insensitively up to
   * the next & or whitespace, keeping the prefix: "a?Token=abc&x=1" becomes
   * "a?Token=[REDACTED]&x=1".
   */
  public static String redactSecrets(String text, String knownSecretLiteral) {
    String withoutTokenQuery;
    String redacted;
    if (text != null && !StringsKt.isBlank(text)) {
      withoutTokenQuery =
          Pattern.compile("([?&]token=)[^&\\s]+", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE)
              .matcher(text)
              .replaceAll("$1[REDACTED]");
      // A blank literal or one shorter than four characters is not replaced at all.
      if (StringsKt.isBlank(knownSecretLiteral) || knownSecretLiteral.length() < 4) {
        redacted = withoutTokenQuery;
      } else {
        // Replaces every occurrence, matching case exactly.
        redacted = StringsKt.replace(withoutTokenQuery, knownSecretLiteral, "[REDACTED]", false);
      }
      return redacted;
    }
    return "";
  }

  public static Repository validateServerUrl(String rawUrl) {
    String trimmed = StringsKt.trim(rawUrl).toString();
    String candidate =
        StringsKt.trimEnd(trimmed, new char[] {'/'});
    String invalid;
    if (StringsKt.isBlank(candidate)) {
      invalid = "Server URL is required";
    } else {
      boolean hasSpace = false;
      for (int index = 0; index < candidate.length(); index++) {
        char it = candidate.charAt(index);
        // Any whitespace or ISO control character anywhere rejects the URL.
        if (CharsKt.isWhitespace(it) || Character.isISOControl(it)) {
          hasSpace = true;
          break;
        }
      }
      if (hasSpace) {
        invalid = "Server URL cannot contain spaces";
      } else {
        Object payload;
        try {
          payload = new URL(candidate);
        } catch (Throwable e) {
          // A parse failure is wrapped and then turned into null, so every URL constructor error
          // gives the same generic message.
          payload = new Failure(e);
        }
        URL parsed = (URL) (payload instanceof Failure ? null : payload);
        if (parsed == null) {
          invalid = "Enter a valid http:// or https:// URL";
        } else {
          // Lowercased with Locale.US so the scheme test does not depend on the default locale.
          String scheme = parsed.getProtocol().toLowerCase(Locale.US);
          if (!scheme.equals("http") && !scheme.equals("https")) {
            invalid = "URL must start with http:// or https://";
          } else {
            String host = parsed.getHost() != null ? StringsKt.trim(parsed.getHost()).toString() : null;
            if (host == null) {
              host = "";
            }
            String userInfo;
            if (StringsKt.isBlank(host)) {
              invalid = "Server host is missing";
            } else if (parsed.getPort() != -1
                && (1 > parsed.getPort() || parsed.getPort() >= 65536)) {
              invalid = "Port must be between 1 and 65535";
            } else if ((userInfo = parsed.getUserInfo()) != null && !StringsKt.isBlank(userInfo)) {
              invalid =
                  "Do not embed credentials in the server URL";
            } else {
              String lowered = host.toLowerCase(Locale.US);
              // Strip surrounding '[' and ']' (IPv6 literal brackets) from both ends.
              int start = 0;
              int end = lowered.length() - 1;
              boolean startFound = false;
              while (start <= end) {
                char c = lowered.charAt(startFound ? end : start);
                boolean isBracket = c == '[' || c == ']';
                if (!startFound) {
                  if (!isBracket) {
                    startFound = true;
                  } else {
                    start++;
                  }
                  continue;
                }
                if (!isBracket) {
                  break;
                }
                end--;
              }
              String label = lowered.subSequence(start, end + 1).toString();
              // Names treated as local without any lookup.
              boolean isLocalHostVal =
                  label.equals("localhost")
                  || label.equals("::1")
                  || label.endsWith(".local")
                  || label.endsWith(".lan")
                  || label.endsWith(".home")
                  || label.endsWith(".internal");
              if (!isLocalHostVal) {
                Boolean privateV4 = null;
                Matcher matcher = ((Pattern) patterns.value).matcher(label);
                Ipv4Matcher ipv4 = matcher.matches() ? new Ipv4Matcher(matcher, label) : null;
                if (ipv4 != null) {
                  GroupValuesList groups = (GroupValuesList) ipv4.groupValues;
                  if (groups == null) {
                    groups = new GroupValuesList(ipv4, (byte) 0);
                    ipv4.groupValues = groups;
                  }
                  Iterable groupList = CollectionsKt.toList(groups);
                  ArrayList<Integer> octets = new ArrayList<>();
                  for (String part : (Iterable<String>) groupList) {
                    // Each part is parsed as a signed base-10 int with overflow checks. The value
                    // is accumulated as a negative number against limit so that Integer.MIN_VALUE
                    // fits. The multiply guard starts at the radix-36 bound and narrows to limit /
                    // 10 only once result drops below it. For "192", result runs -1, -19, -192,
                    // giving 192. A leading + or - is accepted, and a part that fails to parse is
                    // dropped rather than stopping the loop.
                    CharsKt.checkRadix(10);
                    // Parse the part as a base-10 int; null on malformed input or overflow.
                    Integer octet = null;
                    int length = part.length();
                    if (length != 0) {
                      char first = part.charAt(0);
                      int limit = -Integer.MAX_VALUE;
                      int digitStart = 0;
                      boolean negative = false;
                      boolean valid = true;
                      if (first < '0') {
                        if (length == 1) {
                          valid = false;
                        } else if (first == '+') {
                          digitStart = 1;
                        } else if (first == '-') {
                          limit = Integer.MIN_VALUE;
                          digitStart = 1;
                          negative = true;
                        } else {
                          valid = false;
                        }
                      }
                      if (valid) {
                        final int limitForMaxRadix = -59652323; // -Integer.MAX_VALUE / 36
                        int limitBeforeMul = limitForMaxRadix;
                        int result = 0;
                        for (int index = digitStart; index < length; index++) {
                          int digit = Character.digit(part.charAt(index), 10);
                          if (digit < 0) {
                            valid = false;
                            break;
                          }
                          if (result < limitBeforeMul) {
                            if (limitBeforeMul != limitForMaxRadix) {
                              valid = false;
                              break;
                            }
                            limitBeforeMul = limit / 10;
                            if (result < limitBeforeMul) {
                              valid = false;
                              break;
                            }
                          }
                          result *= 10;
                          if (result < limit + digit) {
                            valid = false;
                            break;
                          }
                          result -= digit;
                        }
                        if (valid) {
                          octet = negative ? result : -result;
                        }
                      }
                    }
                    if (octet != null) {
                      octets.add(octet);
                    }
                  }
                  // Fewer than four parsed parts, or any value outside 0..255, leaves privateV4
                  // null.
                  if (octets.size() == 4) {
                    boolean inRange = true;
                    for (int it : octets) {
                      if (it < 0 || it >= 256) {
                        inRange = false;
                        break;
                      }
                    }
                    if (inRange) {
                      int a = octets.get(0);
                      int b = octets.get(1);
                      privateV4 =
                          a == 127
                              || a == 10
                              || (a == 172 && 16 <= b && b < 32)
                              || (a == 192 && b == 168)
                              || (a == 169 && b == 254)
                              || (a == 100 && 64 <= b && b < 128);
                    }
                  }
                }
                // A null here means the label was not a usable IPv4 literal, so the address lookup
                // decides instead.
                if (privateV4 != null) {
                  isLocalHostVal = privateV4;
                } else {
                  Object resolved;
                  try {
                    // getByName may perform a DNS lookup for names. Loopback, site-local or
                    // link-local results count as local, and any exception counts as not local.
                    InetAddress address = InetAddress.getByName(label);
                    resolved =
                        address.isLoopbackAddress() || address.isSiteLocalAddress() || address.isLinkLocalAddress();
                  } catch (Throwable e) {
                    resolved = new Failure(e);
                  }
                  isLocalHostVal = (Boolean) (resolved instanceof Failure ? Boolean.FALSE : resolved);
                }
              }
              // Only plain http to a host not judged local gets the warning; https and local http
              // get an empty string.
              String warning =
                  scheme.equals("http") && !isLocalHostVal
                      ? "Public HTTP sends your API token unencrypted. Use HTTPS or a private LAN/VPN address."
                      : "";
              String hostVal;
              // Appends an explicit port to the trimmed host, brackets kept: example.com with port
              // 8080 becomes "example.com:8080".
              if (parsed.getPort() != -1) {
                int portNum = parsed.getPort();
                hostVal = new StringBuilder(host)
                        .append(":")
                        .append(portNum)
                        .toString();
              } else {
                hostVal = host;
              }

              // The URL stored is the trimmed, slash-stripped candidate rather than the parsed
              // form.
              return new Repository(true, candidate, hostVal, scheme, null, isLocalHostVal, warning, 16);
            }
          }
        }
      }
    }
    // Reached by every rejection path, with invalid holding the first failing check's message.
    return new Repository(false, null, null, null, invalid, false, null, 110);
  }
}
