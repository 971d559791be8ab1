/*
 * Rewrites the proxy's server-list ping response while enabled, adding a fixed number of fake
 * players to the real online count and replacing the advertised maximum. onEnable registers this
 * class as the ping listener along with the admin command, which edits the static fields read here
 * on every ping.
 */
package com.qualevik.fakeplayers;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.ServerPing;
import net.md_5.bungee.api.event.ProxyPingEvent;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.event.EventHandler;

public class FakePlayers extends Plugin implements Listener {

    static int custommaxplayers = 1000;
    static int fakeplayers;
    private static int maxplayers = 100;
    private static int Protocol = 47;

    /**
     * Starts false, so pings pass through unchanged until the command toggles it on.
     */
    static boolean isenabled = false;

    @Override
    public void onEnable() {
        ProxyServer.getInstance().getPluginManager().registerListener(this, this);
        registerCommands();
    }

    @EventHandler
    public void onProxyPing(ProxyPingEvent e) {
        ServerPing ping = e.getResponse();
        ServerPing.Players p = ping.getPlayers();
        maxplayers = p.getMax();
        if (isenabled){
        // Example: with 12 real players, fakeplayers 50 and custommaxplayers 1000, the list shows
        // 62 of 1000; the player sample list is kept as it was.
        ping.setPlayers(new ServerPing.Players(custommaxplayers, p.getOnline() + fakeplayers, p.getSample()));
        // Keep the protocol number but blank out the version name
        ping.setVersion(new ServerPing.Protocol("", ping.getVersion().getProtocol()));
        }
        e.setResponse(ping);
    }

    public void registerCommands(){
    ProxyServer.getInstance().getPluginManager().registerCommand(this, new CommandExecutor("fakeplayers"));
    }

}
