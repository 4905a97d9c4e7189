/*
 * Collects JSON files from the rider directory of loaded data and groups them by their type field.
 * A fresh listener is added on each reload, and its apply step clears the shared static map and
 * refills it, so getEntries reflects only the latest reload and is empty before the first one. A
 * file that throws while being read, such as a non-object or one with no type field, is logged and
 * skipped.
 */
package lormelor.kamenriderlib.api.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber
public class DynamicRegistry {
    private static final Logger LOGGER = LogManager.getLogger();
    
    // 存储从 JSON 加载的数据，按类型分类
    private static final Map<String, List<JsonObject>> REGISTRY = new HashMap<>();
    
    // 支持的注册类型
    public static final String RIDER_TYPE = "rider";
    
    @SubscribeEvent
    public static void onAddReloadListeners(AddReloadListenerEvent event) {
        event.addListener(new JsonDataLoader());
    }
    
    // 获取特定类型的条目
    public static List<JsonObject> getEntries(String type) {
        // Returns the stored list itself, not a copy, and an unknown type gets an immutable empty
        // list; a reload removes the mappings without clearing the lists, so a list held by a
        // caller keeps the old data.
        return REGISTRY.getOrDefault(type, Collections.emptyList());
    }


    // 自定义 JSON 加载器
    private static class JsonDataLoader extends SimpleJsonResourceReloadListener {
        private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
        
        public JsonDataLoader() {
            super(GSON, "rider"); // 在 data 目录下查找 /rider/ 文件夹
        }
        
        @Override
        protected void apply(Map<ResourceLocation, JsonElement> resources, ResourceManager manager, ProfilerFiller profiler) {
            // 清空现有数据
            REGISTRY.clear();
            
            // 遍历所有资源文件
            resources.forEach((location, element) -> {
                try {
                    JsonObject json = element.getAsJsonObject();
                    
                    // Lower-casing with Locale.ROOT puts "Rider" and "RIDER" both under rider,
                    // matching RIDER_TYPE; a missing type field makes get return null, and the
                    // resulting exception is caught below.
                    String type = json.get("type").getAsString().toLowerCase(Locale.ROOT);
                    
                    // 将条目添加到对应类型的注册表中
                    REGISTRY.computeIfAbsent(type, k -> new ArrayList<>()).add(json);
                    
                    LOGGER.info("Loaded dynamic entry: {} of type {}", location, type);
                } catch (Exception e) {
                    LOGGER.error("Error loading dynamic registry entry {}: {}", location, e.getMessage());
                }
            });
            
            // The count is of distinct type keys, so three files all typed rider log 1.
            LOGGER.info("Loaded {} dynamic registry entries", REGISTRY.size());
        }
    }
}
