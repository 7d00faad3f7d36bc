/*
 * Declares get/set access to a TargetItem paired with an int position.
 */
package unnamed;

public interface TargetPosition {
   TargetItem getTarget();

   int getPosition();

   void setTarget(TargetItem target);

   void setPosition(int position);
}
