package unnamed;

public final class ProtoConsumer implements ValueConsumer {
   public final ProtoResultSource delegate;

   public ProtoConsumer(ProtoResultSource delegate, boolean flag) {
      this.delegate = delegate;
   }

   // Only checks that the value is a ProtoResult.
   @Override
   public final void accept(Object any) {
      ProtoResult result = (ProtoResult) any;
   }
}
