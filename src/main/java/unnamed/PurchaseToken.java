package unnamed;

/** Holds a purchase token. */
public final class PurchaseToken {
  public String token;

  private PurchaseToken() {}

  /** Builder class for {@link PurchaseToken}. */
  public static final class Builder {
    public String token;

    private Builder() {}

    /**
     * Sets the purchase token.
     *
     * @param token the purchase token
     * @return this builder for chaining
     */
    public Builder setToken(String token) {
      this.token = token;

      return this;
    }

    /**
     * Builds a {@link PurchaseToken} holding the token set on this builder.
     *
     * @return the built {@link PurchaseToken}
     * @throws IllegalArgumentException if the purchase token was not set
     */
    public PurchaseToken build() {
      // build refuses a null token, so every built instance starts with a non-null token. An empty
      // string still passes this check.
      if (this.token == null) {
        throw new IllegalArgumentException("Purchase token must be set");
      }

      // The constructor and setter are private, so this builder is the only way to create an
      // instance.
      PurchaseToken config = new PurchaseToken();
      config.setToken(token);
      return config;
    }

  }

  /**
   * Use builder to get an instance of {@link PurchaseToken}.
   *
   * @return a {@link Builder} to allow setting fields
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Sets the value of the purchase token.
   *
   * @param token the purchase token
   */
  private void setToken(String token) {
    this.token = token;
  }

  /**
   * Returns the value of the purchase token.
   *
   * @return the purchase token
   */
  public String getToken() {
    return token;
  }
}
