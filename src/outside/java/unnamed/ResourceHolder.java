package unnamed;

public final class ResourceHolder {

  public PooledResource resource = null;

  /**
   * Release the resource back to its pool.
   */
  public final void release() {
    // Does nothing before setResource; the reference is kept after recycling.
    if (resource != null) {
      resource.pool.recycle();
    }
  }

  public final void setResource(PooledResource resource) {
    this.resource = resource;
  }
}
