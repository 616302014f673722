package app.resources;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.resources.gpz167Nnf8;
import app.resources.iae;
import app.resources.tA7J9eX0p;
import app.resources.tzh;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE_USE})
@iae(gpz167Nnf8.BINARY)
@tzh(allowedTargets = {tA7J9eX0p.TYPE})
public @interface TypeUseAnnotation {
}
