// Stand-in for the BungeeCord proxy.
package bungee;

import static org.mockito.Mockito.*;

import java.io.*;
import net.md_5.bungee.api.*;
import net.md_5.bungee.api.event.ProxyPingEvent;
import net.md_5.bungee.api.plugin.PluginManager;

public class Proxy {

    public static void main(String[] args) throws IOException {
        ProxyServer proxy = mock(ProxyServer.class, RETURNS_DEEP_STUBS);
        when(proxy.getLogger()).thenReturn(java.util.logging.Logger.getGlobal());
        PluginManager plugins = new PluginManager(proxy);
        when(proxy.getPluginManager()).thenReturn(plugins);
        ProxyServer.setInstance(proxy);
        plugins.detectPlugins(new File(args[0]));
        plugins.loadPlugins();
        plugins.enablePlugins();
        CommandSender console = mock(CommandSender.class);
        when(console.hasPermission(anyString())).thenReturn(true);
        doAnswer(i -> { System.out.println(ChatColor.stripColor(i.getArgument(0))); return null; })
                .when(console).sendMessage(anyString());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.equals("ping")) {
                plugins.dispatchCommand(console, line);
                continue;
            }
            // Every ping starts from fixed values (3 of 100 players, protocol 767, no description)
            // instead of the live player counts a real proxy reports.
            ServerPing ping = new ServerPing(new ServerPing.Protocol("BungeeCord 1.21", 767),
                    new ServerPing.Players(100, 3, null), "", (String) null);
            ServerPing r = plugins.callEvent(new ProxyPingEvent(null, ping, (event, error) -> { })).getResponse();
            System.out.println(r.getPlayers().getOnline() + "/" + r.getPlayers().getMax()
                    + " '" + r.getVersion().getName() + "' " + r.getVersion().getProtocol());
        }
    }
}
