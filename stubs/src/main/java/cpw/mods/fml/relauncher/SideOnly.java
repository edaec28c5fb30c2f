package cpw.mods.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for FML's marker of members that exist on one side only. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly
{
    Side value();
}
