package com.norrenor.projectoasis.anarchycore.utils;

import org.bukkit.ChatColor;

/**
 * Writes tagged lines to standard output. Warn and error put a color code in front of the whole
 * line.
 */
public class logger {

    public static void log(String at, String s) {
        String c = "[AnCore Log][{at}] {content}";
        // {at} is replaced first, so "{at}" inside the content stays as written.
        c = c.replace("{at}", at);
        c = c.replace("{content}", s);
        System.out.println(c);
    }

    public static void warn(String at, String s) {
        String c = "[AnCore Warn][{at}] {content}";
        c = c.replace("{at}", at);
        c = c.replace("{content}", s);
        System.out.println(ChatColor.YELLOW + c);
    }
    

    public static void error(String at, String s) {
        String c = "[AnCore Error][{at}] {content}";
        c = c.replace("{at}", at);
        c = c.replace("{content}", s);
        System.out.println(ChatColor.RED + c);
    }
    
}
