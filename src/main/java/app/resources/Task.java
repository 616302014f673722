/*
 * An abstract operation that turns an Input into a non-null result object.
 */
package app.resources;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Task {
   /**
    * Ignores the marker and delegates to the no-argument constructor.
    */
   public Task(DefaultConstructorMarker defaultConstructorMarker) {
      this();
   }

   public Task() {}

   @NotNull
   public abstract Object execute(@NotNull Input input);
}
