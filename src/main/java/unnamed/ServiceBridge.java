/*
 * Declares callbacks for state changes, completion and dispatch, plus id-and-class lookup and
 * creation.
 */
package unnamed;

public interface ServiceBridge {
   void onStateChanged(int state);

   void onDone();

   Object resolve(int id, Class type);

   void dispatch(Object value);

   Object create(int id, Class type);
}
