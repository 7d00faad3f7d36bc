package unnamed;

import java.util.List;

/**
 * Thin wrapper over Options.Builder; every call writes through to that one builder.
 */
public final class OptionsDsl {
   public static final OptionsDsl.Companion Companion = new OptionsDsl.Companion(null);
   public final Options.Builder _builder;

   public OptionsDsl(Options.Builder builder) {
      this._builder = builder;
   }

   public OptionsDsl(Options.Builder builder, ConstructorMarker marker) {
      this(builder);
   }

   /**
    * The list receiver is only null-checked; the values go straight to the builder.
    */
   public final void addAllOptions(OptionsDslList list, Iterable values) {
      NullChecks.checkParameter(list, "<this>");
      NullChecks.checkParameter(values, "values");
      this._builder.addAllOptions(values);
   }

   public final Options build() {
      ProtoMessage3 message = this._builder.build();
      NullChecks.checkValue(message, "_builder.build()");
      // The cast assumes the builder always produces an Options message.
      return (Options)message;
   }

   /**
    * Wraps the builder's current options list in a new view object on each call.
    */
   public final OptionsDslList getOptions() {
      List options = this._builder.getOptionsList();
      NullChecks.checkValue(options, "_builder.getOptionsList()");
      return new OptionsDslList(options);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(ConstructorMarker marker) {
         this();
      }

      /**
       * Factory entry point; builder must not be null.
       */
      public final OptionsDsl _create(Options.Builder builder) {
         NullChecks.checkParameter(builder, "builder");
         return new OptionsDsl(builder, null);
      }
   }
}
