package app.resources;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Task2 {
   public Task2(DefaultConstructorMarker defaultConstructorMarker) {
      this();
   }

   public Task2() {}

   @NotNull
   public abstract Object execute(@NotNull Input input);
}
