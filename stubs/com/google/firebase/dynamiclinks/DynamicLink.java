// Stand-in for Firebase Dynamic Links (firebase-dynamic-links), whose short links are made on a server that can't be had here; they are made locally from the long link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The parts of a link the app sets, and its long and short links. */
public final class DynamicLink {

    private DynamicLink() {
    }

    public static final class Builder {
        private static final String DIGITS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        private final FirebaseDynamicLinks owner;
        private Uri link;
        private String domainUriPrefix;
        private AndroidParameters android;

        Builder(FirebaseDynamicLinks owner) {
            this.owner = owner;
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters android) {
            this.android = android;
            return this;
        }

        /**
         * The long link ({@code <prefix>/?link=...&apn=...&afl=...}) gets a path of 4 letters and
         * digits ({@link ShortDynamicLink.Suffix#SHORT}) or 17 (UNGUESSABLE) taken from its SHA-256
         * digest, the next digest's when another long link already has that path.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink(int suffix) {
            if (link == null || domainUriPrefix == null) {
                return Tasks.forException(new IllegalArgumentException("A dynamic link needs its link and domain URI prefix"));
            }
            Uri.Builder longLink = Uri.parse(domainUriPrefix).buildUpon().path("/").appendQueryParameter("link", link.toString());
            if (android != null) {
                longLink.appendQueryParameter("apn", android.packageName);
                if (android.fallbackUrl != null) longLink.appendQueryParameter("afl", android.fallbackUrl.toString());
            }
            Uri longUri = longLink.build();
            int length = suffix == ShortDynamicLink.Suffix.SHORT ? 4 : 17;
            byte[] digest = longUri.toString().getBytes(StandardCharsets.UTF_8);
            while (true) {
                digest = sha256(digest);
                StringBuilder path = new StringBuilder();
                for (int i = 0; i < length; i++) path.append(DIGITS.charAt((digest[i] & 0xff) % DIGITS.length()));
                Uri shortLink = Uri.parse(domainUriPrefix + "/" + path);
                Uri[] had = owner.made.putIfAbsent(shortLink, new Uri[]{longUri, link});
                if (had == null || had[0].equals(longUri)) return Tasks.forResult(() -> shortLink);
            }
        }

        private static byte[] sha256(byte[] bytes) {
            try {
                return MessageDigest.getInstance("SHA-256").digest(bytes);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Where the link opens on Android: the app's package, else the fallback URL. */
    public static final class AndroidParameters {
        final String packageName;
        final Uri fallbackUrl;

        AndroidParameters(String packageName, Uri fallbackUrl) {
            this.packageName = packageName;
            this.fallbackUrl = fallbackUrl;
        }

        public static final class Builder {
            private final String packageName;
            private Uri fallbackUrl;

            public Builder(String packageName) {
                this.packageName = packageName;
            }

            public Builder setFallbackUrl(Uri fallbackUrl) {
                this.fallbackUrl = fallbackUrl;
                return this;
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName, fallbackUrl);
            }
        }
    }
}
