/*
 * Supplies a ReviewSessionHolder through its single get method.
 */
package loader.fallback;

public interface RecoverySourceProvider {
  ReviewSessionHolder get();
}
