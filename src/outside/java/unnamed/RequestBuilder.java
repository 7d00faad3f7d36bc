/*
 * Chainable builder: setters return a RequestBuilder, and build yields a k38.
 */
package unnamed;

public interface RequestBuilder extends cg7 {

  RequestBuilder setRequestListener(gg7 requestListener);

  RequestBuilder setTransform(no7 factory);

  k38 build();
}
