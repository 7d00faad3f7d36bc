/*
 * Immutable value of a token, its expiration timestamp and a response code, with a Builder that
 * requires only the timestamp. Equality works against any AuthTokenResult through its getters, and
 * token and responseCode may be null.
 */
package unnamed;

public final class TokenResult extends AuthTokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final ResponseCode responseCode;

    @Override
    public ResponseCode getResponseCode() {
        return responseCode;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public long getTokenExpirationTimestamp() {
        return tokenExpirationTimestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AuthTokenResult) {
            AuthTokenResult that = (AuthTokenResult) o;
            // Each field is compared null-safely, so a null token equals only a null token; the
            // timestamp is compared as a primitive.
            return (this.token == null ? that.getToken() == null : this.token.equals(that.getToken()))
                    && this.tokenExpirationTimestamp == that.getTokenExpirationTimestamp()
                    && (this.responseCode == null ? that.getResponseCode() == null : this.responseCode.equals(that.getResponseCode()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in the order equals uses, multiplies by 1000003 and XORs
        // in the field's hash, so equal results hash equally; a null field contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        h *= 1000003;
        // Folds the 64-bit timestamp into 32 bits by XORing its high half into its low half, as
        // Long.hashCode does.
        h ^= (int) ((tokenExpirationTimestamp >>> 32) ^ tokenExpirationTimestamp);
        h *= 1000003;
        h ^= (responseCode == null) ? 0 : responseCode.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "TokenResult{"
                + "token=" + token + ", "
                + "tokenExpirationTimestamp=" + tokenExpirationTimestamp + ", "
                + "responseCode=" + responseCode
                + "}";
    }

    public TokenResult(
            String token,
            long tokenExpirationTimestamp,
            ResponseCode responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    public static final class Builder extends ResultBuilder {
        public String token;
        /**
         * Boxed so build can tell an unset timestamp (null) from a set one, including 0.
         */
        public Long tokenExpirationTimestamp;
        public ResponseCode responseCode;

        @Override
        public AuthTokenResult build() {
            // Names of unset required fields collect here, each with a leading space; only the
            // timestamp is required, so building without it throws IllegalStateException with
            // "Missing required properties: tokenExpirationTimestamp", and past this check
            // unboxing the timestamp cannot fail.
            String missing = "";
            if (this.tokenExpirationTimestamp == null) {
                missing += " tokenExpirationTimestamp";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new TokenResult(
                    this.token,
                    this.tokenExpirationTimestamp,
                    this.responseCode);
        }

        @Override
        public ResultBuilder setResponseCode(ResponseCode responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        @Override
        public ResultBuilder setToken(String token) {
            this.token = token;
            return this;
        }

        @Override
        public ResultBuilder setTokenExpirationTimestamp(long tokenExpirationTimestamp) {
            this.tokenExpirationTimestamp = tokenExpirationTimestamp;
            return this;
        }
    }
}
