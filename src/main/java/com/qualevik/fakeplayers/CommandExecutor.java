/*
 * Handles the admin command that drives the ping rewrite in FakePlayers: each subcommand writes
 * straight into that class's static fields, which the next ping reads. Changes take effect at once
 * and are not saved anywhere, so they reset when the proxy restarts.
 */
package com.qualevik.fakeplayers;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.plugin.Command;

public class CommandExecutor extends Command{

    public CommandExecutor(String name) {
        // Registers under the given name with the alias fake; only senders holding
        // fakeplayers.admin can run it.
        super(name, "fakeplayers.admin", "fake");
    }

    @Override
    public void execute(CommandSender commandSender, String[] args) {
        if(args.length == 0){
            commandSender.sendMessage("§7Use like this. §7(§6§l/Fake toggle§7, §6§l/fake onlineplayers" +
                    " <amount> §7, §6§l/fake maxplayers <amount>§7.");
        }else if(args[0].equalsIgnoreCase("toggle")){
            FakePlayers.isenabled = !FakePlayers.isenabled;
            commandSender.sendMessage("§e§lToggled:§a§l " + FakePlayers.isenabled);
        }else if(args[0].equalsIgnoreCase("maxplayers")){
            try{
                // A missing second argument throws ArrayIndexOutOfBoundsException and a
                // non-numeric one NumberFormatException; the broad catch gives both the same
                // reply. Negative values are accepted.
                FakePlayers.custommaxplayers = Integer.valueOf(args[1]);
                commandSender.sendMessage("§e§lMaxPlayers set to§a§l: " + FakePlayers.custommaxplayers);
            }catch (Exception e){
                commandSender.sendMessage("§cNumber please.");
            }
        }else if(args[0].equalsIgnoreCase("onlineplayers")){
            try{
                FakePlayers.fakeplayers = Integer.valueOf(args[1]);
                commandSender.sendMessage("§e§lPlayers set to§a§l: " + FakePlayers.fakeplayers);
            }catch (Exception e){
                commandSender.sendMessage("§cNumber please.");
            }
        }
    }
}
