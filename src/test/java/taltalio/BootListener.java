package taltalio;

import net.fabricmc.loader.Launcher;
import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/** Boots the mod through the loader stand-in before any test class loads a Minecraft class. */
public class BootListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Launcher.boot();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
