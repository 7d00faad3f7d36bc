/*
 * Builder DSL wrapping an Options.Builder: Companion._create wraps a builder, getOptions exposes
 * its option list wrapped in OptionsDslList, and addAllOptions appends values to the builder.
 * build returns the finished message cast to Options. All calls act on the one shared builder, so
 * options added before build end up in the result.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class OptionsDsl {
   public static final OptionsDsl.Companion Companion = new OptionsDsl.Companion(null);
   public final Options.Builder _builder;

   public OptionsDsl(Options.Builder builder) {
      this._builder = builder;
   }

   public OptionsDsl(Options.Builder builder, DefaultConstructorMarker marker) {
      this(builder);
   }

   public final void addAllOptions(OptionsDslList list, Iterable values) {
      // The list argument is only null-checked; values go straight to the builder whichever list
      // wrapper is passed.
      Intrinsics.checkNotNullParameter(list, "<this>");
      Intrinsics.checkNotNullParameter(values, "values");
      this._builder.addAllOptions(values);
   }

   public final Options build() {
      ProtoMessage3 message = this._builder.build();
      Intrinsics.checkNotNullExpressionValue(message, "_builder.build()");
      return (Options)message;
   }

   public final OptionsDslList getOptions() {
      List options = this._builder.getOptionsList();
      Intrinsics.checkNotNullExpressionValue(options, "_builder.getOptionsList()");
      return new OptionsDslList(options);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final OptionsDsl _create(Options.Builder builder) {
         Intrinsics.checkNotNullParameter(builder, "builder");
         return new OptionsDsl(builder, null);
      }
   }
}
